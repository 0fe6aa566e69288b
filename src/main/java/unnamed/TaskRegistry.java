package unnamed;

import java.util.LinkedHashMap;

/**
 * The recents' record of task snapshots: the last key requested per task id (tasksById) and the
 * cache of their bitmaps. Callers lock on the registry around both.
 */
public abstract class TaskRegistry {
    public LinkedHashMap tasksById;
    public BitmapLruCache cache;
}
