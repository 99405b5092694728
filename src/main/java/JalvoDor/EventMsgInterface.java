package JalvoDor;

public class EventMsgInterface {
}
