/*
 * Turns a repository business object reference into a collaboration port whose only working job is
 * mapping business objects; the subscription and consumption members of the publisher interface
 * return false or null, or do nothing. The constructor copies the reference's key, name and type
 * into fields and then registers the reference's maps with DtpMapService under the key and name
 * pair. The two mapping methods look up a map by that same pair plus the incoming object's name,
 * using direction code 1 inbound and 2 outbound, and run it through DtpMapService.mapBO. Lookup
 * and mapping failures are rethrown as CollaborationException with generated messages.
 */
package Collaboration;

import PrineVel.BusObjPublisher;
import PrineVel.BusObjSpec;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.Dtp.DtpMapService;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.SubscriptionItem;

import PrideTia.MapsAssociated;

import Server.MapMetaData;
import Server.RepositoryServices.ReposBusinessObjectReference;

import java.util.Enumeration;

public class CollaborationPortPublisher implements BusObjPublisher {
	private static final String copyright =
		"(C) Copyright Example Vendor 1997, 2003.";
    /**
     * Key of the repository reference; it serves as the owner in map registration, map lookup and
     * mapBO calls, and appears in error messages.
     */
    private String  ownerName = null;
 	private String  name = null;
 	private String  busObjName = null;


 	/**
 	 * Fields must be set before associateMaps runs, because registration reads ownerName and name;
 	 * a registration failure aborts construction.
 	 */
 	public CollaborationPortPublisher(ReposBusinessObjectReference boRef)
	throws CollaborationException{

  		this.ownerName = boRef.getKey();
  		this.name = boRef.getBusObjName();
 		// Port's business object type; inbound mapping is skipped when the incoming object's name
 		// already equals this value.
 		this.busObjName = boRef.getBusObjType();

  	// associate maps to this publisher

		associateMaps(boRef);
	}

 /**
  * Associates this publisher to collaboration maps.
  */
	private void associateMaps(ReposBusinessObjectReference boRef)
	throws CollaborationException{
		try {
			MapsAssociated []  maps = boRef.getMaps();
			// Registers under the same ownerName and name pair that getMapForCollabPort uses
			// later.
			DtpMapService.registerMapsForCollabPort(ownerName, name, maps);
		}catch(InterchangeExceptions ex){
			throw new CollaborationException("SystemException",
				CxContext.msgs.generateMsg(30014,
					6, ownerName, ex.getMessage()));
		}
	}

	/**
	 * Always refuses; this port takes no subscriptions, and every other subscription or
	 * consumption member below likewise returns false or null, or does nothing.
	 */
	public boolean     Subscribe         (
		SubscriptionItem aSubscriptionItem
	) throws InterchangeExceptions {
		return false;
	}


	public boolean     canSubscribe      (
		SubscriptionItem aSubscriptionItem
	) {
		return false;
	}


	public boolean     canSubscribe      (
		String name
	) {
		return false;
	}


	public boolean     isSubscribed      (
		SubscriptionItem item
	) {
		return false;
	}


	public boolean     isSubscribed      (
		BusObjSubscriber subscriber,
		String cookie
	) {
		return false;
	}


	public Enumeration getSubscribableSpecs() {
		return null;
	}


	public  void        SubscriberDying   (
		BusObjSubscriber subscriber
	) {
	}


	public  void        updateSubscription(
		SubscriptionItem item,
		int operation
	) throws InterchangeExceptions {
	}


	public boolean     canConsume        (
		BusObjSpec boSpec
	) {
		return false;
	}


	public boolean     canConsume        (
		String boName
	) {
		return false;
	}


	public void        Consume           (
		DeliveryItem item
	) throws InterchangeExceptions {
	}


	public void        ConsumeSync       (
		DeliveryItem item
	) throws InterchangeExceptions {
	}


	public void        receiveAcknowledge(
		DeliveryItem item
	) {
	}


	public Enumeration getConsumableSpecs() {
		return null;
	}


	public String      getName           () {
		return name;
	}


	public String      getOwnerName      () {
		return ownerName;
	}


	/**
 	* Maps the incoming business object to the business object type
 	* of this port.
 	*/
	public BusinessObject mapInBoundBusinessObject(BusinessObject orgBo,
		BusinessObject clonedBo)
	throws CollaborationException{

		// already of the port's type, no mapping needed
		if(orgBo.getName().equals(busObjName)) return orgBo;

		MapMetaData mapDef = null;

		try {
 			// Direction code 1 selects the inbound map for the incoming object's name.
 			mapDef = DtpMapService.getMapForCollabPort(ownerName, name,
						orgBo.getName(),
						1);
		}catch(MetaDataNotFoundException ex){
			throw new CollaborationException("SystemException",
				CxContext.msgs.generateMsg(30017,
					6, ownerName, name, ex.getMessage()));
		}

		// No inbound map for a differently named object is an error with message 30005, unlike the
		// outbound case, which passes the object through.
		if(mapDef == null){
			throw new CollaborationException("SystemException",
				CxContext.msgs.generateMsg(30005,
					6, orgBo.getName(), orgBo.getVerb(), name,
						orgBo.getName(), busObjName));
		}

		BusinessObject boOut = null;

		String flowDirection = "SUBSCRIPTION_DELIVERY";

		try {
 			// Both the clone and the original are handed to the map, tagged with the subscription
 			// delivery flow direction.
 			boOut = DtpMapService.mapBO(ownerName, mapDef, clonedBo, orgBo, flowDirection);
		}catch(InterchangeExceptions ex){
			throw new CollaborationException("SystemException",
				CxContext.msgs.generateMsg(30015,
					6, orgBo.getName(), mapDef.getMapName(),
					ex.getMessage()));
		}

		return boOut;
	}

 	/**
 	* Maps the outgoing business object; returns it unchanged if no map exists.
 	*/
	public BusinessObject mapOutBoundBusinessObject(BusinessObject orgBo,
		BusinessObject clonedBo)
	throws CollaborationException{

  		MapMetaData mapDef = null;

		try {
  			// Direction code 2 selects the outbound map.
  			mapDef = DtpMapService.getMapForCollabPort(ownerName, name,
						orgBo.getName(),
						2);
		}catch(MetaDataNotFoundException ex){
			throw new CollaborationException("SystemException",
				CxContext.msgs.generateMsg(30017,
					6, ownerName, name, ex.getMessage()));
		}

		// With no outbound map, the original object is returned as is and clonedBo goes unused.
		if(mapDef==null) return orgBo;

		BusinessObject boOut = null;

		String flowDirection = "ACCESS_RETURN_REQUEST";

		try {
  			boOut = DtpMapService.mapBO(ownerName, mapDef, clonedBo, orgBo, flowDirection);
		}catch(InterchangeExceptions ex){
			throw new CollaborationException("SystemException",
				CxContext.msgs.generateMsg(30015,
					6, orgBo.getName(), mapDef.getMapName(),
					ex.getMessage()));
		}

		return boOut;
	}

	/**
	 * Static, so a collaboration's map entries for a port can be cleared without a publisher
	 * instance.
	 */
	public static final void clearMapEntriesForCollab(String collabName, String collabPort){

		DtpMapService.clearMapEntriesForCollab(collabName, collabPort);
	}

}
