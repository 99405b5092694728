package Collaboration;

/**
 * The body of a nested activity or iterator step of a generated scenario. The generated class
 * overrides run with the steps of the activity.
 */
public abstract class AbstractActivity {

	public abstract void run() throws CollaborationException;
}
