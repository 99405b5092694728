package Collaboration;

import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchTimer;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.CxEngineObjectNotFound;

import Server.Engine;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;

import java.util.Vector;

/** 
 * Benchmark participant thread of a collaboration manager.  It syncs
 * with the benchmark coordinator and, if it is the sample provider,
 * collects samples from its manager and hands them over on unsync.
 * @see CollaborationManager
 */
public class CollaborationBenchmarkThread extends Thread implements BenchParticipant {

	private static final String copyright = "(C) Copyright Acme Ltd 1997, 2003.";

	/**	 
	 *  This is a general flag that can be set to true so stop the thread from
	 *  continuing processing. Child's may use of this flag in their logic to
	 *  determine when processing should stop.
	 */
	protected boolean stopRequested;
	/**
	 * This is a reference to the manager that created this benchthread
	 */
	protected CollaborationManager myParent;

	protected ReposBenchMark benchConfigObj;
	protected ReposBenchComponent benchComponentConfig;

	/**
	 * This is used to store a reference to the benchcoordinator object
	 */
	protected BenchCoordinator myCoordinator;

	/**
	 * This is the number of minutes this benchmark should run
	 * for
	 */
	protected int benchTimeInMinutes;

	/**
	 * This is the name of the benchmark that is being run
	 */
	protected String benchmarkName;

	/**
	 * This is the type of benchmark that is being run
	 */
	protected String benchmarkType;

	/**
	 * This is the most current trace level
	 */
	protected int benchTraceLevel;

	/**
	 * This stores a reference to the timer thread
	 */
	protected Thread myTimerThread;

	/**
	 * This is the number of minutes until the benchmark
	 * reaches steady state.
	 */
	protected int minutesTillSteadyState;

	/**
	 * String that stores the id of this participant, taken from the
	 * name of the parent manager
	 */
	protected String participantName;

	/**
	 * If this object is the sample provider for this benchmark, this stores the
	 * number of samples to take during steady-state
	 */
	protected int numSamples;

	/**
	 * This is a vector of the samples
	 */
	protected Vector samples;

	/**
	 * boolean which tells whether this benchparticipant will take samples
	 */
	protected boolean isSampleProvider;	

	protected String subsystemName = "BenchMark";

	protected String subsystemType = "BenchMark";

	/**
	 * Constructor for BenchMarkThread
	 * @param directive - the manager that owns this participant
	 * @param benchObjParam - persistent representation of the benchmark configuration
	 * @param benchComponentParam - configuration of this benchmark component
	 */
	public CollaborationBenchmarkThread(
		CollaborationManager directive,
		ReposBenchMark benchObjParam,
		ReposBenchComponent benchComponentParam)
		throws BenchMarkInitFailedException {

		myParent = directive;
		this.benchConfigObj = benchObjParam;
		this.benchComponentConfig = benchComponentParam;

		// configureBenchProperties reads benchConfigObj and benchComponentConfig from the fields,
		// so both must be assigned before this call.
		configureBenchProperties(benchConfigObj);

	}

	public boolean checkForBenchProperty() {
		return true;
	}

	/**
	 * This method is responsible for reading and parsing any attributes for
	 * this object
	 */
	public void configureBenchProperties(ReposBenchMark benchConfigParam)
		throws BenchMarkInitFailedException {

		benchmarkName = benchConfigObj.getEntityName();
		benchmarkType = benchConfigObj.getBenchMarkType();
		benchTraceLevel = benchConfigObj.getTracelevel();
		if (this.benchTraceLevel > 3) {
			printTrace("Initializing benchmark properties");
		}
		// Find out if this participant will take samples
		String sampleValue = this.benchComponentConfig.getProperty("IsSampleProvider");
		// Anything other than "true" in any letter case, including a missing property, means this
		// participant takes no samples.
		if (sampleValue == null) {
			isSampleProvider = false;
		} else if (sampleValue.equalsIgnoreCase("true")) {
			isSampleProvider = true;
		} else {
			isSampleProvider = false;
		}
		if (this.benchTraceLevel > 4) {
			printTrace(
				"Bench Property : Sample Provider : " + this.isSampleProvider);
		}

		// Read in the benchmark length from the benchmark configuration
		try {
			// A missing or non-numeric value for any of the three properties stops initialisation.
			// The message always names BenchTimeInMinutes, whichever property failed.
			benchTimeInMinutes =
				Integer.parseInt(
					benchConfigObj.getBenchProperty("BenchTimeInMinutes"));

			// Sets the number of minutes till steady state
			minutesTillSteadyState =
				Integer.parseInt(
					benchConfigObj.getBenchProperty(
						"BenchMinutesTillSteadyState"));

			// Reads the number of samples to take
			numSamples =
				Integer.parseInt(
					benchConfigObj.getBenchProperty("NumSamples"));

		} catch (NullPointerException e) {
			CxExceptionObject exObj =
				CxContext.msgs.generateMsg(
					45138,
					8,
					this.benchmarkName, "BenchTimeInMinutes");
			throw new BenchMarkInitFailedException(exObj);
		} catch (NumberFormatException e) {
				CxExceptionObject exObj =
					CxContext.msgs.generateMsg(
						45138,
						8,
						this.benchmarkName, "BenchTimeInMinutes");
				throw new BenchMarkInitFailedException(exObj);
		}
		// participantName must be set before spawnSamplingThread, because the timer thread is
		// named from getParticipantName(); e.g. a manager named "Mgr1" gives "Mgr1TimerThread".
		this.participantName = myParent.getName();

		// If this object is a sample provider then a timer delay thread is needed
		spawnSamplingThread();

		// The vector is created after the timer thread, which is safe only because that thread is
		// started later, in run().
		samples = new Vector();
	}

	/**
	 * Hook for creating threads that perform the benchmark operations;
	 * does nothing here
	 */
	public void spawnBenchmarkThread() throws BenchMarkInitFailedException {

	}

	/**
	 * This method finds the BenchmarkCoordinator object that this object will sync with
	 */
	public BenchCoordinator findCoordinator() throws BenchmarkRuntimeException {
		// Get reference to engine
		Engine theEngine = EngineGlobals.getEngine();

		// Ask engine for BenchCoordinator by
		// specifying the benchmark name as key.
		try {
			myCoordinator = theEngine.getBenchCoordinator(this.benchmarkName);
		} catch (CxEngineObjectNotFound e) {
			throw new BenchmarkRuntimeException(e.getExceptionObject());
		}
		
		// A null coordinator is treated as a failure, just like a lookup that throws.
		if (myCoordinator != null) {
			return myCoordinator;
		} else {
			CxExceptionObject exObj =
				CxContext.msgs.generateMsg(
					45132,
					8,
					this.benchmarkName);
			throw new BenchmarkRuntimeException(exObj);
		}
	}

	/**
	 * This method is resposible for synchronizing with the coordinator
	 */
	public void syncWithCoordinator() throws BenchMarkSyncFailedException {
		// Pass a reference to this object to the coordinator
		try {
			// findCoordinator stores the coordinator in myCoordinator, which unsync later relies
			// on. Any exception, including runtime ones, is reported as a sync failure carrying
			// only its message.
			findCoordinator();
			// Only a sample provider uses the two-argument form; all others register with the
			// single-argument form.
			if (isSampleProvider) {
				myCoordinator.syncWithParticipants(this, isSampleProvider);
			} else {
				myCoordinator.syncWithParticipants(this);
			}
		} catch (Exception e) {
			throw new BenchMarkSyncFailedException(e.getMessage());
		}
	}

	/**
	 * This method is responsible for creating the timer thread
	 * that handles the sampling process in the steady state.
	 */
	public void spawnSamplingThread() throws BenchMarkInitFailedException {
		// Only a sample provider needs a timer thread

		if(!this.isSampleProvider){
		return;
		}

		// Minutes are multiplied by 60, so a 30 minute benchmark passes 1800 and 5 minutes till
		// steady state passes 300.
		BenchTimer myTimer =
			new BenchTimer(
				this,
				this.benchTimeInMinutes * 60,
				this.minutesTillSteadyState * 60,
				numSamples,
				getParticipantName() + "TimerThread");
		// The thread is only created here. run() starts it, and only after a successful sync.
		myTimerThread = new Thread(myTimer);

	}

	/**
	 * Takes a sample from the parent manager and stores it
	 */
	public int getSample(String sampleId) throws BenchmarkRuntimeException {
		// Each call appends one value from the manager; the return value is always 0.
		long sample = myParent.benchSample();
		Long l = new Long(sample);
		samples.addElement(l);
		return 0;
	}

	/**
	 * benchShut is called when the sample period is over
	 * and no more samples are needed by the currently 
	 * executing unsync
	 */
	public void benchShut() throws BenchmarkShutdownException {

		// This only sets the stop flag; the timer thread is not interrupted here.
		stopThread();

	}

	/**
	 * Tells the coordinator that the participant has completed the
	 * benchmark.  If samples were taken, they are passed to the
	 * coordinator during the unsync
	 * 
	 * @param results not used; the stored samples are passed instead
	 */
	public void unsync(double[] results) throws BenchmarkUnsyncFailedException {

		// With no samples the no-argument unsync is used. Otherwise each stored long is converted
		// to a double in the order taken. The results argument is not read.
		if (this.samples.size() > 0) {
			double[] samplearray = new double[this.samples.size()];
			for (int i = 0; i < this.samples.size(); i++) {
				// Get the value of the stored Long and put it in the array
				samplearray[i] = ((Long)this.samples.elementAt(i)).longValue();
			}
			
			myCoordinator.unsync(samplearray, this.getParticipantName());
		} else {
			myCoordinator.unsync();
		}

	}

	/**
	 * Hook for creating a business object generator; does nothing here
	 */
	public void createBOGenerator() throws BenchMarkInitFailedException {

	}


	/**
	 * This method returns the string that represents this 
	 * participant
	 */
	public String getParticipantName() {
		return participantName;
	}

	/**
	 * Writes a message to the benchmark trace
	 *
	 * @param msg message to print out
	 */
	protected void printTrace(String msg) {

		CxContext.trace.write(this.subsystemType, this.subsystemName, msg);
	}

	
	public void run() {
		//try to catch any Errors and log them instead of dying.
		try {

			//Attempt to sync with the coordinator
			if (!stopRequested) {
				try {
					// A failed sync sets stopRequested, so the timer thread below is never started
					// and no samples are taken.
					syncWithCoordinator();
				} catch (BenchMarkSyncFailedException e) {
					CxContext.log.logMsg(
						e.getExceptionObject());
					//if we failed to sync, we lets not go on
					this.stopThread();
				}

				//Start the sampling thread if one exists(only do the sampling if there was an initial sync)
				if (this.isSampleProvider) {
					if (!stopRequested) {
						// A stop requested before or during the sync also keeps the sampling
						// thread from starting.
						this.myTimerThread.start();
					}
				}
			}
			
			//catch all errors and exceptions
			} catch (OutOfMemoryError ooe) {
			// Logging can itself run out of memory here. That second error is dropped so the exit
			// below is still reached.
			try {
				CxContext.log.logMsg(ooe);
			} catch (OutOfMemoryError e2) {
			}

			// exit is repeated in an endless loop, so run never returns normally after an
			// out-of-memory error.
			while (true) {
				System.exit(-1);
			}
		} catch (Throwable e) {
			// Any other error is logged and the thread ends without stopping the process.
			CxContext.log.logMsg(e);
		}

	}

	/**
	 * This is a general flag that can be set to true so stop the thread from
	 * continuing processing. Child's may use of this flag in their logic to
	 * determine when processing should stop.
	 */
	protected void stopThread() {
		this.stopRequested = true;
	}
}
