package unnamed;

/**
 * Opens a run-mode file in the editor: the file becomes the selected one and the editor shows.
 */
public final class FileActionLambda implements ConditionSupplier {
    public final PendingFile file;
    public final StateHolder selectedFile;
    public final StateHolder editorVisible;
    public final int kind;

    public FileActionLambda(PendingFile file, StateHolder selectedFile, StateHolder editorVisible, int kind) {
        this.file = file;
        this.selectedFile = selectedFile;
        this.editorVisible = editorVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        selectedFile.setValue(file);
        editorVisible.setValue(Boolean.TRUE);
        return UnitObject.INSTANCE;
    }
}
