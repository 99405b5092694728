package Utilities.UIConsole;

public interface Console
{
}
