package JalvoDor;

public class AgentSlaveConnection {
}
