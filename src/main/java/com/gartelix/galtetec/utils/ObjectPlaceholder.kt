/*
 * Fixes TypeReference's type argument to Any in a concrete subclass.
 */
package com.gartelix.galtetec.utils

import typeref.TypeReference

class ObjectPlaceholder : TypeReference<Any>()
