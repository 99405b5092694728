package JalvoDor;

public class AgentMaster {
}
