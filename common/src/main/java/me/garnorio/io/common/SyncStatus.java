/*
 * Names two statuses, SYNC and UNSUPPORTED, carrying no extra data.
 */
package me.garnorio.io.common;

public enum SyncStatus {

	SYNC, UNSUPPORTED
}
