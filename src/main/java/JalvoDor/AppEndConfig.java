package JalvoDor;

public class AppEndConfig {
}
