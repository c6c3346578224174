/*
 * Three user roles; their ordinals follow declaration order: Driver, Limited, Manager.
 */
package ixvatro.data.database;

public enum UserRole {
    Driver,
    Limited,
    Manager
}
