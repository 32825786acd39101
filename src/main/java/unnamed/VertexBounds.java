/*
 * Computes the axis-aligned box around the four vertices of a quad packed as raw int bits, then
 * tests that box against the faces of the unit cube. The constructor fills the six bound fields
 * once, and the getters and both face tests only read them, so an instance does not change after
 * construction. isFlatOnFace checks the axis along a face's normal and coversFace checks the two
 * axes lying in the face, so a quad that fills a whole block face passes both.
 */
package unnamed;

public class VertexBounds {
    /**
     * Bounds start at the opposite extremes so the first vertex read replaces all six.
     */
    private float minX = Float.MAX_VALUE;
    private float minY = Float.MAX_VALUE;
    private float minZ = Float.MAX_VALUE;
    
    /**
     * Float.MIN_VALUE is the smallest positive float, so the most negative starting value is
     * -Float.MAX_VALUE.
     */
    private float maxX = -Float.MAX_VALUE;
    private float maxY = -Float.MAX_VALUE;
    private float maxZ = -Float.MAX_VALUE;
    
    public VertexBounds(int[] data) {
        final int numValues = data.length;
        // The array is split into four equal vertex records: 32 ints give a stride of 8, so
        // vertices start at 0, 8, 16 and 24, and any ints after the first three in each record are
        // ignored. An empty array fails on the first read.
        final int vertexLength = numValues / 4;
        
        for (int v = 0; v < 4; v++) {
            final int start = v * vertexLength;
            
            // First three indices represent X, Y, Z
            final float x = Float.intBitsToFloat(data[start + 0]);
            final float y = Float.intBitsToFloat(data[start + 1]);
            final float z = Float.intBitsToFloat(data[start + 2]);
            
            if (minX > x) {
                minX = x;
            }
            
            if (minY > y) {
                minY = y;
            }
            
            if (minZ > z) {
                minZ = z;
            }
            
            if (maxX < x) {
                maxX = x;
            }
            
            if (maxY < y) {
                maxY = y;
            }
            
            if (maxZ < z) {
                maxZ = z;
            }
        }
    }
    
    public float getMinX() {
        return minX;
    }
    
    public float getMinY() {
        return minY;
    }
    
    public float getMinZ() {
        return minZ;
    }
    
    public float getMaxX() {
        return maxX;
    }
    
    public float getMaxY() {
        return maxY;
    }
    
    public float getMaxZ() {
        return maxZ;
    }
    
    public boolean isFlatOnFace(Direction side) {
        float min, max, value;
        
        switch (side) {
            case DOWN:
                min = getMinY();
                max = getMaxY();
                value = 0.0f;
                break;
                
            case UP:
                min = getMinY();
                max = getMaxY();
                value = 1.0f;
                break;
                
            case NORTH:
                min = getMinZ();
                max = getMaxZ();
                value = 0.0f;
                break;
                
            case SOUTH:
                min = getMinZ();
                max = getMaxZ();
                value = 1.0f;
                break;
                
            case WEST:
                min = getMinX();
                max = getMaxX();
                value = 0.0f;
                break;
                
            case EAST:
                min = getMinX();
                max = getMaxX();
                value = 1.0f;
                break;
                
            default:
                return false;
        }
        
        // Exact float comparison, so a DOWN quad needs every Y equal to 0.0; one at 0.001 is not
        // flat.
        return min == value && max == value;
    }
    
    public boolean coversFace(Direction face) {
        float minU, maxU, minV, maxV;
        
        switch (face) {
            case DOWN:
            case UP:
                minU = getMinX();
                maxU = getMaxX();
                minV = getMinZ();
                maxV = getMaxZ();
                break;
                
            case NORTH:
            case SOUTH:
                minU = getMinX();
                maxU = getMaxX();
                minV = getMinY();
                maxV = getMaxY();
                break;
                
            case WEST:
            case EAST:
                minU = getMinY();
                maxU = getMaxY();
                minV = getMinZ();
                maxV = getMaxZ();
                break;
                
            default:
                return false;
        }
        
        // The axis along the face normal is not checked, so a quad spanning X and Z from 0 to 1
        // covers UP at any Y; isFlatOnFace is what requires it to lie on the face.
        return minU == 0.0f && maxU == 1.0f && minV == 0.0f && maxV == 1.0f;
    }
}
