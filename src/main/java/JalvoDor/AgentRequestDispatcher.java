package JalvoDor;

public class AgentRequestDispatcher {
}
