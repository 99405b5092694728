package JalvoDor;

public class AgentSlaveController {
}
