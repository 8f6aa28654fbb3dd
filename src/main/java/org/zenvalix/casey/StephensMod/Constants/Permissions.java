/*
 * Defines the permission node templates the listeners check, each with a %s slot for a world name.
 * The derived constants append a suffix to the base template, so IN_ORE.get("nether") gives
 * "stm.OnChangeWorld.InventoryRestriction.In.nether.ORE".
 */
package org.zenvalix.casey.StephensMod.Constants;

public enum Permissions
{
    IN("stm.OnChangeWorld.InventoryRestriction.In.%s"),
    /**
     * Derived constants read the template of a constant declared above them, so each base constant
     * must stay declared before its derived ones.
     */
    IN_ORE(IN.permissionNodeValue + ".ORE"),
    IN_ARMOR(IN.permissionNodeValue + ".ARMOR"),
    IN_ITEM(IN.permissionNodeValue + ".ITEM"),

    OUT("stm.OnChangeWorld.InventoryRestriction.Out.%s"),
    OUT_ORE(OUT.permissionNodeValue + ".ORE"),
    OUT_ARMOR(OUT.permissionNodeValue + ".ARMOR"),
    OUT_ITEM(OUT.permissionNodeValue + ".ITEM"),

    ONDEATH("stm.OnDeath.%s"),
    RETAIN_XP(ONDEATH.permissionNodeValue + ".RetainXp"),
    RETAIN_INVENTORY(ONDEATH.permissionNodeValue + ".RetainInventory");

    private final String permissionNodeValue;

    Permissions(String permissionsNode)
    {
        this.permissionNodeValue = permissionsNode;
    }

    /**
     * Fills the world name into the template with String.format, so the world lands where %s sits,
     * before any suffix.
     */
    public String get(String worldName)
    {
        return String.format(this.permissionNodeValue,worldName);
    }        
}
