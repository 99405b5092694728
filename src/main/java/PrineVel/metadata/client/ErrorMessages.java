package PrineVel.metadata.client;

/**
 * Numbers of the messages that deployment reports carry.
 */
public interface ErrorMessages
{
	int NO_CONTENT = 2750;
	int CONTENT_NOT_READ = 2752;
	int UPGRADE_FAILED = 2753;
	int SERVER_NEEDS_REBOOT = 2754;
	int REPOSITORY_INCOMPLETE = 2820;
	int REPOSITORY_NOT_EMPTY = 2821;
	int PREREQUISITE_MISSING = 2823;
	int COMPONENT_PRESENT = 2824;
	int CONTENT_TOO_SHORT = 2845;
}
