// Stand-in for the field DSL of Contacts, Reborn (contacts.core, not served): fields of
// ContactsContract rows, conditions on them (and/or) and sort orders, used by Query.where/orderBy.
package contacts.core

import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone as PhoneKind
import android.provider.ContactsContract.CommonDataKinds.StructuredName as NameKind

/** A column of the Data rows of one mimetype. */
class DataField internal constructor(val mimeType: String, val columnName: String)

/** A column of the Contacts table. */
class ContactsField internal constructor(val columnName: String)

/** The receiver of Query.where: the data fields conditions can be put on. */
object Fields {
    @Suppress("PropertyName")
    val Phone = PhoneFields()

    @Suppress("PropertyName")
    val Name = NameFields()
}

class PhoneFields internal constructor() {
    @Suppress("PropertyName")
    val Number = DataField(PhoneKind.CONTENT_ITEM_TYPE, PhoneKind.NUMBER)
}

class NameFields internal constructor() {
    @Suppress("PropertyName")
    val DisplayName = DataField(NameKind.CONTENT_ITEM_TYPE, NameKind.DISPLAY_NAME)
}

object ContactsFields {
    @Suppress("PropertyName")
    val DisplayNamePrimary = ContactsField(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY)
}

/**
 * A condition on contacts. A leaf matches the contacts having a Data row of its field's mimetype
 * whose column passes the SQL test (values go as selection arguments); and/or combine the matched
 * contacts.
 */
sealed class Where {
    internal class Leaf(val field: DataField, val test: String, val args: List<String>) : Where()
    internal class And(val left: Where, val right: Where) : Where()
    internal class Or(val left: Where, val right: Where) : Where()
}

class OrderBy internal constructor(val field: ContactsField, val ascending: Boolean) {
    internal fun sql(): String = "${field.columnName} COLLATE NOCASE ${if (ascending) "ASC" else "DESC"}"
}

fun DataField.isNotNullOrEmpty(): Where = Where.Leaf(this, "$columnName IS NOT NULL AND $columnName != ''", emptyList())

/** Case-insensitive substring match; % and _ in the value match themselves. */
fun DataField.contains(value: String): Where {
    val escaped = value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
    return Where.Leaf(this, "$columnName LIKE ? ESCAPE '\\'", listOf("%$escaped%"))
}

infix fun Where.and(other: Where): Where = Where.And(this, other)

infix fun Where.or(other: Where): Where = Where.Or(this, other)

fun ContactsField.asc(): OrderBy = OrderBy(this, true)
