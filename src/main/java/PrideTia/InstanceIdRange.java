/*
 * Carries a pair of int bounds, startId and endId, as a CORBA data value; both start at zero.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class InstanceIdRange
	implements IDLEntity
{
   public int startId = 0;
   public int endId = 0;

   public InstanceIdRange()
   {
   }

   public InstanceIdRange(int startId, int endId)
   {
      this.startId = startId;
      this.endId = endId;
   }
}
