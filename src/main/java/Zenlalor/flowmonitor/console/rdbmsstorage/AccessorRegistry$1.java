/*
 * Declares an empty package-private class with no fields or methods.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

class AccessorRegistry$1 {}
