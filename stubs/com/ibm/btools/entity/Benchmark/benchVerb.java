package com.ibm.btools.entity.Benchmark;

import com.ibm.btools.orion.XmlEntity;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): a verb of a benchmark business object.
 */
public class benchVerb extends XmlEntity
{
}
