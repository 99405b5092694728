package COM.TIBCO.Rendezvous;

public class RvSession {
}
