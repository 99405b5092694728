package COM.TIBCO.Rendezvous;

public class RvListener {
}
