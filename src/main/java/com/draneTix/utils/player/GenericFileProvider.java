/*
 * Subclasses FileProvider without changes, so it behaves exactly like androidx FileProvider.
 */
package com.draneTix.utils.player;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
