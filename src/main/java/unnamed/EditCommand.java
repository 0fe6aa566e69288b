package unnamed;

/**
 * Compose's EditCommand (androidx.compose.ui.text.input.EditCommand) under the name the
 * text-input code uses: one change applied to an editing buffer. It is CORE's TextEditCommand.
 */
public interface EditCommand extends TextEditCommand {
}
