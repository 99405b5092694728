package Connector;

public class ConnectorBenchmarkWorkerThread {
}
