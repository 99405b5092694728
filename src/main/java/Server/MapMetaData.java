package Server;

/**
 * What the engine and the map service know of a loaded map: its name, version and the business
 * objects on each side.
 */
public interface MapMetaData
{
  public String getMapName();

  public String getVersion();

  public String[] getSrcBOs();

  public String[] getDestBOs();
}
