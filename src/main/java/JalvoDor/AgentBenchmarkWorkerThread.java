package JalvoDor;

import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BenchMark.BenchmarkUtil;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.ReturnStatusDescriptor;

import Server.RepositoryServices.ReposBenchBusObj;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Worker thread that repeatedly posts benchmark business objects to the agent.
 */
public class AgentBenchmarkWorkerThread extends Thread {
    
    private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    // Agent obj
    private Agent theAgent;
    
    // Benchmark business object generator obj
    private BenchSourceObjectCreator myWorkloadGenerator;
    
    // HashMap of BusObj Name -> verb(s)
    private HashMap busObjNameVerbPairs;
    
    // Benchmark BusObjs
    private CxVector benchmarkBusObjs;
    
    // Stop flag
    private volatile boolean stopRequested;
    
    // Request tag
    private String requestTag;
    
    // How many millisecs between requests
    private int requestFrequency;
    
    // How many objs to post per poll
    private int objectsPerPoll;
    
    /*
     * Constructor
     */
    public AgentBenchmarkWorkerThread(Agent _theAgent, BenchSourceObjectCreator _myWorkloadGenerator, CxVector _benchmarkBusObjs) {
        
        // Save the benchmark details
        theAgent = _theAgent;
        myWorkloadGenerator = _myWorkloadGenerator;
        benchmarkBusObjs = _benchmarkBusObjs;
        
        // User set up
        initialize();
    }

    /*
     * Initialize 
     */
    private void initialize() {
        
        // Parse BO Names into a verb list
        busObjNameVerbPairs = new HashMap();
        for (int i=0; i < benchmarkBusObjs.size(); i++) {
            ReposBenchBusObj busObj = (ReposBenchBusObj) benchmarkBusObjs.elementAt(i);
            String busObjName = busObj.getBusObjName();
            Enumeration enumeration = BenchmarkUtil.parseVerbs(busObj.getVerb());
            ArrayList verbList = new ArrayList();
            while (enumeration.hasMoreElements()) {
                verbList.add((String) enumeration.nextElement());
            }
            // If two benchmark BOs share a name, the later verb list replaces the earlier one.
            busObjNameVerbPairs.put(busObjName, verbList);
        }
        
        // Set tag for requests
        requestTag = "ETR";
        
        // Get NumObjectsPerPoll from agent configuration
        AppEndConfig config = ((AppEndConfig)theAgent.getConfig());
        String objectsPerPollStr = config.getConfigProp("NumObjectsPerPoll");
        try {
            // Integer.parseInt also throws NumberFormatException on a null string, so a missing
            // property falls back to the default too.
            objectsPerPoll = Integer.parseInt(objectsPerPollStr);
            
        } catch (NumberFormatException nfe) {
            // A zero or negative value is kept as read. The inner loop then posts nothing in each
            // poll.
            objectsPerPoll = 1;
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80000, 2));
        }
        
        // Get the frequency of requests
        String sFreq = config.getConfigProp("AgentThroughputRequestFrequency");
        try {
            requestFrequency = Integer.parseInt(sFreq);
        } catch (NumberFormatException e) {
            // Unlike the per-poll count, this fallback of 100 ms is not logged.
            requestFrequency = 100;
        }
        // Output a few handy messages
        CxContext.log.logMsg(CxContext.msgs.generateMsg(80001, 2, String.valueOf(requestFrequency)));
        CxContext.log.logMsg(CxContext.msgs.generateMsg(80002, 2, String.valueOf(objectsPerPoll)));
        
    }
    
    /**
     * Posts up to N BusObjs per poll
     */
    public void run() {
        
        CxContext.log.logMsg(CxContext.msgs.generateMsg(80003, 2));
        while (!stopRequested) {
            
            // A new iterator each poll means every poll starts again from the first entry in
            // HashMap order.
            Iterator iter = busObjNameVerbPairs.entrySet().iterator();
            
            int objectsPosted = 0;
            Map.Entry busObjNameVerbPair = null;
            while ((!stopRequested) && (objectsPosted < objectsPerPoll)) {
                
                // The iterator is not restarted inside a poll. Once it runs out, the last entry is
                // reused until the quota is met, unless there is no entry or it has no verbs.
                if (iter.hasNext()) {
                    busObjNameVerbPair = (Map.Entry) iter.next();
                } else if (busObjNameVerbPair == null || ((ArrayList) busObjNameVerbPair.getValue()).isEmpty()) {
                    break;
                }
                String busObjName = (String) busObjNameVerbPair.getKey();
                String busObjVerb = null;
                ArrayList verbs = (ArrayList) busObjNameVerbPair.getValue();
                
                // objectsPosted advances on every pass, including the continue taken when a BO
                // could not be created, so failed creations still count toward the per-poll quota.
                // For example, with a quota of 5 and two failures, only three BOs are posted.
                for (int i=0; ((i < verbs.size()) && (objectsPosted < objectsPerPoll)) && (!stopRequested); i++, objectsPosted++) {
                    
                    busObjVerb = (String) verbs.get(i);
                    BusinessObject benchmarkBO = null;
                    
                    try {
                        
                        // Create the BO
                        benchmarkBO = myWorkloadGenerator.getBusinessObject(busObjName);
                        benchmarkBO.setVerb(busObjVerb);
                        
                    } catch (BusObjInvalidVerbException e) {
                        CxContext.log.logMsg(e);
                    } catch (InvalidBenchBOException e) {
                        CxContext.log.logMsg(e);
                    } catch (Throwable t) {
                        // Catching Throwable means any generator failure skips only this verb
                        // rather than ending the thread.
                        CxContext.log.logMsg(CxContext.msgs.generateMsg(80004, 6, t.toString()));
                    }
                    
                    // Nothing to post if the BO could not be created
                    if (benchmarkBO == null) {
                        continue;
                    }
                    
                    // Post to the connector
                    StringBucket text = new StringBucket(benchmarkBO.toStringMessage().toString());
                    
                    ReturnStatusDescriptor returnStatus = new ReturnStatusDescriptor();
                    String boType = benchmarkBO.toString();
                    theAgent.DoVerbFor(text, boType, false, requestTag, returnStatus);
                }
                
            } // For N objects to Post

            // Sleep between polls
            try {
                // A value of zero or less makes the thread poll back to back without sleeping.
                if (requestFrequency > 0)
                    Thread.sleep(requestFrequency);
            } catch (InterruptedException ex) {
            }
            
        } // while (!stopRequested)
        
    }
    
    public void stopThread() {
        // The flag is checked between posts, so a post already in DoVerbFor finishes before the
        // thread exits.
        stopRequested = true;
    }
    
}
