package PrineVel.metadata.client;

/**
 * Result codes of repository updates sent by packets.
 */
public interface ReposAPIConstants
{
	int UPDATE_SUCCEEDED = 0;
	int UPDATE_HALTED = 2765;
	int UPDATE_FAILED = 2768;
	int UPDATE_UNREADABLE = 2752;
}
