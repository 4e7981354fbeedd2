package fr.normerix.uhctm;

/**
 * Has no members, so each subclass implements all of CustomInventory itself.
 */
public abstract class MapMenu implements CustomInventory{

}
