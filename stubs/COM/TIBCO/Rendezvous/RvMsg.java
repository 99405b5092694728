package COM.TIBCO.Rendezvous;

public class RvMsg {
}
