package ZalbeNia;

import PrineVel.CxContext;
import PrineVel.Exceptions.RepositoryException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MercatorMapSearch {@link ReposAction} implementation
 */
public class MercatorMapSearch implements ReposAction {
    private static final String copyright =
            "(C) Copyright IBM Corporation 1997, 2003.";

    // ----------------------------------------------------- Member variables

    private Connection conn = null;

    /**
     * The column names here must match the names read in execute(Object).
     */
    private String MERC_QUERY =
            "SELECT mapName, sourceBusObj, destBusObj" +
            " FROM CxReposMercMapInfo";

    // ---------------------------------------------------- Constructor

    /**
     * MercatorMapSearch - ReposAction implementation to get the list of
     * available map names from the repository and package this up in a map.
     *
     * @param conn
     *            database connection to use
     */
    public MercatorMapSearch(Connection conn) {
        this.conn = conn;
    }

    // ---------------------------------------------------- Methods

    public Map execute() throws RepositoryException {
        // The input argument is not used by execute(Object), so null is enough.
        return (Map) execute(null);
    } //end ReposAction.execute

    public Object execute(Object input) throws RepositoryException {
        ResultSet rs = null;
        Statement statement = null;
        // Maps map name to a two-element list: index 0 is the source business object, index 1 the
        // destination. If a name repeats, the later row wins.
        Map mapNames = new HashMap();
        List mapInfo = null;

        try {
            statement = conn.createStatement();
            rs = statement.executeQuery(MERC_QUERY);

            String mapName;

            // map name -> [source business object, destination business object]
            while (rs.next()) {
                mapName = rs.getString("mapName");

                // Rows named CxBaseMapInfo are left out. A null mapName throws here and is
                // reported as a RepositoryException.
                if (!mapName.equals("CxBaseMapInfo")) { // safety net
                    mapInfo = new ArrayList(2);
                    mapInfo.add(rs.getString("sourceBusObj"));
                    mapInfo.add(rs.getString("destBusObj"));
                    mapNames.put(mapName, mapInfo);
                }
            }

            // An empty table yields an empty map, never null.
            return mapNames;
        }
        catch (Exception ex) {
            // Every failure, SQL or not, is reported as a RepositoryException carrying the
            // original message.
            throw new RepositoryException(CxContext.msgs.generateMsg("SQL problem: " + ex.getMessage(), 8));
        }
        finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) { }
            }
            if (statement != null) {
                try { statement.close(); } catch (Exception e) { }
            }
        }
    } //end ReposAction.execute
} //end MercatorMapSearch.java
