/*
 * Holds the values of one participant row, as built by Relationship from the participants table.
 * equals and hashCode look only at relationship, role and data. This lets a probe with just those
 * three fields find matching participants in a cache, and it makes the instance id and the states
 * irrelevant to equality.
 */
package Server.RelationshipServices;

import java.util.Date;

/**
 * One participant of a relationship instance: the data value a role holds in the instance, with
 * its logical state (0 active, 1 deactivated), the last action on it and its time stamps.
 * Participants are equal when relationship, role and data are.
 */
public class Participant
{
   private static final String copyright = "(C) Copyright Northwind Systems 1997, 2003.";

   /**
    * Values of logicalState.
    */
   public static final int ACTIVE = 0;
   public static final int DEACTIVATED = 1;

   /**
    * Values of action, the last operation applied to the participant.
    */
   public static final int ACTION_CREATE = 1;
   public static final int ACTION_UPDATE = 2;
   public static final int ACTION_DEACTIVATE = 3;
   public static final int ACTION_ACTIVATE = 4;

   private String relationshipDefinition;
   private String role;
   private int instanceId;
   private String data;
   private String dataType;
   private int logicalState;
   private int action;
   private Date crtTstamp;
   private Date updtTstamp;
   private Date lStateTstamp;

   public Participant(String relationshipDefinition, String role, int instanceId, String data, String dataType,
      int logicalState, int action, Date crtTstamp, Date updtTstamp, Date lStateTstamp)
   {
      this.relationshipDefinition = relationshipDefinition;
      this.role = role;
      this.instanceId = instanceId;
      this.data = data;
      this.dataType = dataType;
      this.logicalState = logicalState;
      this.action = action;
      this.crtTstamp = crtTstamp;
      this.updtTstamp = updtTstamp;
      this.lStateTstamp = lStateTstamp;
   }

   public String getRelationshipDefinition() { return relationshipDefinition; }

   public String getRole() { return role; }

   public int getInstanceId() { return instanceId; }

   public String getDataAsString() { return data; }

   public String getDataType() { return dataType; }

   public int getLogicalState() { return logicalState; }

   public int actionType() { return action; }

   public Date getCrtTstamp() { return crtTstamp; }

   public Date getUpdtTstamp() { return updtTstamp; }

   public Date getLStateTstamp() { return lStateTstamp; }

   /**
    * The later of the update and the state change.
    */
   public Date getModifiedDate()
   {
      // With no update time, the state change time is the answer, even if it is null too.
      if (updtTstamp == null)
         return lStateTstamp;
      // When the two are equal, the state change time is returned; e.g. update 10:00 and state
      // change 11:00 give 11:00.
      if (lStateTstamp == null || updtTstamp.after(lStateTstamp))
         return updtTstamp;
      return lStateTstamp;
   }

   /**
    * Null fields appear as "null", e.g. "rel:role:null".
    */
   public String getKeyStr()
   {
      return relationshipDefinition + ":" + role + ":" + data;
   }

   public boolean equals(Object o)
   {
      if (!(o instanceof Participant))
         return false;
      Participant p = (Participant) o;
      // The instance id is not compared, so the same value in two instances counts as equal.
      return same(relationshipDefinition, p.relationshipDefinition) && same(role, p.role) && same(data, p.data);
   }

   private static boolean same(String a, String b)
   {
      // Two nulls are equal; a null and a non-null never are.
      return (a == null) ? b == null : a.equals(b);
   }

   public int hashCode()
   {
      // Built from the same three fields as equals, so equal participants hash alike.
      return getKeyStr().hashCode();
   }

   public String toString()
   {
      return getKeyStr() + " instance " + instanceId;
   }
}
