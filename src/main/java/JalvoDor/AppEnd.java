package JalvoDor;

public class AppEnd {
}
