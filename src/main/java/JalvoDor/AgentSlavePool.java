package JalvoDor;

public class AgentSlavePool {
}
