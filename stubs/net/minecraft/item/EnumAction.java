// Stand-in for the game's EnumAction: the animation of a held use.
package net.minecraft.item;

public enum EnumAction { NONE, EAT, DRINK, BLOCK, BOW }
