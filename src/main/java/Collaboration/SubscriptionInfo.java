package Collaboration;

import PrineVel.SubscriptionItem;

/**
 * One subscription of a collaboration: the business object and verb it takes from a publisher
 * and the scenario that runs on it.
 */
class SubscriptionInfo {

	static final int INTERNAL_PORT = 0;
	static final int ACCESS_PORT = 1;

	String publisherName;
	String busObjName;
	String actualName;
	String verb;
	String scenarioName;
	int accessFlag = INTERNAL_PORT;
	SubscriptionItem subscriptionItem;

	SubscriptionInfo() {
	}
}
