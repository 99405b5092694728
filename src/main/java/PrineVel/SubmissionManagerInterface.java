package PrineVel;

/**
 * The engine's failed-event submission manager, as the engine hands it out.
 */
public interface SubmissionManagerInterface
{
}
