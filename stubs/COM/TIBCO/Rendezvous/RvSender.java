package COM.TIBCO.Rendezvous;

public class RvSender {
}
