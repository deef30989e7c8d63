/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package com.draneTix.model

class Refresh {
}
