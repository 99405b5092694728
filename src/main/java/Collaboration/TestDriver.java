package Collaboration;

/**
 * A driver of user interface tests that runs on the output of a service call; returns the
 * number of failed test cases.
 */
public interface TestDriver {

	int runUiTests(BusObj outputEvent, BaseCollaboration collaboration) throws CollaborationException;
}
