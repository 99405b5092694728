package ZalbeNia;

import PrineVel.Exceptions.RepositoryException;

/**
 * One action run against the repository database; the input and the result depend on the action.
 */
public interface ReposAction {

    public Object execute(Object input) throws RepositoryException;
}
