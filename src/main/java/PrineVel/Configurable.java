package PrineVel;

import PrineVel.Exceptions.CxUpgradeFailureException;

/**
 * A part of the server whose configuration is upgraded from one release to another.
 */
public interface Configurable
{
	public void upgradeConfig(CxVersion fromVersion, CxVersion toVersion) throws CxUpgradeFailureException;
}
