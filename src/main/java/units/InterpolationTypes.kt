/*
 * Holds two reassignable string keys that name interpolation modes.
 */
package units

object InterpolationTypes{
    var aaInter = "aa_inter"
    var strongInter = "strong_inter"
}
