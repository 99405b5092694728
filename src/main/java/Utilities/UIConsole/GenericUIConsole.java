package Utilities.UIConsole;

public class GenericUIConsole implements Console
{
}
