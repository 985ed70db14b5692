/*
 * Pairs a name with a unit string as a value-compared data class.
 */
package units

data class SelectBean(
    val name:String,
    val unit:String,
)
