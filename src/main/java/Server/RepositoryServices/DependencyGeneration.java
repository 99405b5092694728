package Server.RepositoryServices;

import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.XMLException;

import java.io.IOException;

/**
 * Finds the repository entities a document depends on and lists them as XML:
 * &lt;dependencies parentType=".." parentName=".."&gt;&lt;dependency type=".." name=".."/&gt;...&lt;/dependencies&gt;
 */
public interface DependencyGeneration
{
    public String getDependency(String parentType, String parentName, int locale, int version)
        throws RepositoryException, XMLException, IOException;
}
