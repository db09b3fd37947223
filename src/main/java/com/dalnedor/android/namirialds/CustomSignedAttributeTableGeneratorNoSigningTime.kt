/*
 * A signed-attribute generator that lets the default build the standard table, then deletes the
 * signing-time entry, so signatures made with it carry no signing-time signed attribute.
 */
package com.dalnedor.android.namirialds

import java.util.Hashtable

import org.spongycastle.asn1.cms.AttributeTable
import org.spongycastle.asn1.cms.CMSAttributes
import org.spongycastle.cms.DefaultSignedAttributeTableGenerator

class CustomSignedAttributeTableGeneratorNoSigningTime(attributeTable: AttributeTable) : DefaultSignedAttributeTableGenerator(attributeTable) {
  override fun createStandardAttributeTable(parameters: Map<Any?, Any?>?): Hashtable<*, *> {
    val table = super.createStandardAttributeTable(parameters)
    table.remove(CMSAttributes.signingTime)
    return table
  }
}
