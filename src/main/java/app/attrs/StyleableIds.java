/*
 * Holds constant int arrays of attribute identifiers, several of them empty; nothing here computes
 * or changes them.
 */
package app.attrs;

/**
 * Abstract with only static fields, so it is never instantiated and callers read the arrays
 * directly.
 */
public abstract class StyleableIds {
    /**
     * Empty arrays have length zero, so any index into them throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] emptyAttrsA = {};
    public static final int[] emptyAttrsB = {};
    /**
     * Element order matters to anyone indexing these arrays: moving an entry changes which value a
     * given index returns.
     */
    public static final int[] attrsC = {2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759};
    public static final int[] emptyAttrsD = {};
    public static final int[] attrsE = {2130968809, 2130968812};
    public static final int[] attrsF = {2130968810, 2130969378, 2130969595};
    public static final int[] attrsG = {2130968689, 2130968690};
    /**
     * Holds the same single value that begins attrsG.
     */
    public static final int[] attrsH = {2130968689};
    public static final int[] attrsI = {16843017, 16843264, 2130969142};
    public static final int[] attrsJ = {2130969190, 2130969194, 2130969866};
    public static final int[] attrsK = {16843296, 16843916, 2130969017, 2130969624, 2130969625, 2130969626, 2130969627};
    public static final int[] emptyAttrsL = {};
    public static final int[] attrsM = {16842766, 2130968767, 2130969594, 2130969631};
    public static final int[] emptyAttrsN = {};
    public static final int[] emptyAttrsO = {};
    public static final int[] emptyAttrsP = {};
    public static final int[] attrsQ = {2130968739, 2130969884};
    public static final int[] attrsR = {2130969597, 2130969605};
    public static final int[] attrsS = {16843958, 16844159, 2130969324};
    /**
     * Shares its last two values with attrsS and differs only in the first.
     */
    public static final int[] attrsT = {16842804, 16844159, 2130969324};
    public static final int[] attrsU = {2130969343, 2130969345, 2130969473, 2130969682, 2130969829};
    /**
     * Its one value also appears in attrsF.
     */
    public static final int[] attrsV = {2130969378};
    public static final int[] attrsW = {2130968696};
    public static final int[] attrsX = {2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947};
    public static final int[] emptyAttrsY = {};
    public static final int[] emptyAttrsZ = {};
    public static final int[] emptyAttrsAA = {};
    public static final int[] attrsBB = {2130969784};
    public static final int[] emptyAttrsCC = {};
    /**
     * Begins with the same value as the first entry of attrsT.
     */
    public static final int[] attrsDD = {16842804, 2130969043, 2130969044};
}
