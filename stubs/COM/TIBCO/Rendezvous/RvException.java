package COM.TIBCO.Rendezvous;

public class RvException extends Exception {
}
