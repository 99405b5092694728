package PrineVel;

import PrineVel.Exceptions.CxUpgradeFailureException;

/**
 * A component that keeps a password in the configuration file and can encrypt it there.
 */
public interface EncryptInterface
{
    public void encryptAttribute() throws CxUpgradeFailureException;
}
