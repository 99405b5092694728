package Model;

import PrineVel.CxContext;

/**
 * The context of the model classes; its messages are those of the process (CxContext.msgs).
 */
public class ModelContext extends CxContext {
}
