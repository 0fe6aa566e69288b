package unnamed;

/**
 * Base of the app's Compose activities (FenmeVanActivity, VirtualRecentsActivity): androidx
 * ComponentActivity, which gives them a lifecycle, saved state, back dispatch and setContent.
 */
public class TaskRunner extends androidx.activity.ComponentActivity {
}
