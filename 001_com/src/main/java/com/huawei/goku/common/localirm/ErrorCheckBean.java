package com.huawei.goku.common.localirm;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Excel校验出错位置及名称合法性校验
 */
public class ErrorCheckBean implements Serializable {
    
    private static final long serialVersionUID = 4530466873123231143L;
    
    /** sheet名称 */
    private String sheetName;
    
    /** 基线列数 */
    private int baseCloumn;
    
    /** 行数 */
    private int rowNum;
    
    /** 数据是否不合法 */
    private boolean unLegal;
    
    /** 最大的长度 */
    private static final int MAX = 256;
    
    /** 最小的长度 */
    private static final int MIN = 1;
    
    private static final String EMPTY = "";
    
    /** excel行校验基线 */
    private static int rowIndexExcel = 1;
    
    /** excel列校验基线 */
    private static int cloumnIndexExcel = 1;
    
    /**
     * <p>
     * Title: Getter method for property <tt>sheetName</tt>.
     * </p>
     * 
     * @return Returns the sheetName
     */
    public String getSheetName() {
        return sheetName;
    }
    
    /**
     * <p>
     * Title: Setter method for property <tt>sheetName</tt>.
     * </p>
     * 
     * @param sheetName The sheetName to set.
     */
    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }
    
    /**
     * <p>
     * Title: Getter method for property <tt>baseCloumn</tt>.
     * </p>
     * 
     * @return Returns the baseCloumn
     */
    public int getBaseCloumn() {
        return baseCloumn;
    }
    
    /**
     * <p>
     * Title: Setter method for property <tt>baseCloumn</tt>.
     * </p>
     * 
     * @param baseCloumn The baseCloumn to set.
     */
    public void setBaseCloumn(int baseCloumn) {
        // Stores the column shifted by cloumnIndexExcel (1), turning a 0-based index into a
        // 1-based one: passing 0 stores 1. getBaseCloumn returns the shifted value, so do not add
        // 1 again.
        this.baseCloumn = baseCloumn + cloumnIndexExcel;
    }
    
    /**
     * <p>
     * Title: Getter method for property <tt>rowNum</tt>.
     * </p>
     * 
     * @return Returns the rowNum
     */
    public int getRowNum() {
        return rowNum;
    }
    
    /**
     * <p>
     * Title: Setter method for property <tt>rowNum</tt>.
     * </p>
     * 
     * @param rowNum The rowNum to set.
     */
    public void setRowNum(int rowNum) {
        // Rows get the same shift: setRowNum(4) stores 5. Passing a value read from getRowNum back
        // to this setter adds another 1.
        this.rowNum = rowNum + rowIndexExcel;
    }
    
    @Override
    public String toString() {
        // unLegal is left out of the output.
        StringBuilder builder = new StringBuilder();
        builder.append("ErrorCheckBean [sheetName=");
        builder.append(sheetName);
        builder.append(", baseCloumn=");
        builder.append(baseCloumn);
        builder.append(", rowNum=");
        builder.append(rowNum);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * <p>
     * Title: Setter method for property <tt>unLegal</tt>.
     * </p>
     * 
     * @param unLegal The unLegal to set.
     */
    public void setUnLegal(boolean unLegal) {
        this.unLegal = unLegal;
    }
    
    /**
     * <p>
     * Title: Getter method for property <tt>unLegal</tt>.
     * </p>
     * 
     * @return Returns the unLegal
     */
    public boolean isUnLegal() {
        return unLegal;
    }
    
    /**
     * 判断设备名称设备类型是否合法
     * 
     * @param deviceName 设备名称
     * @param rule 校验正则
     * @return 是否合法
     */
    public boolean checkDeviceNameValid(String deviceName, String rule) {
        
        // Null or empty names fail before any regex work. The length check below then limits names
        // to 1 to 256 characters.
        if (null == deviceName || "".equals(deviceName)) {
            return false;
        }
        
        if (deviceName.length() > MAX || deviceName.length() < MIN) {
            return false;
        }
        
        // The rule is compiled on each call. An invalid pattern is caught and treated as an
        // invalid name instead of throwing.
        try {
            Pattern pattern = Pattern.compile(rule);
            // NFKC folds compatibility forms before matching, e.g. full-width "Ａ" becomes "A". The
            // length check above used the original, unnormalized string.
            deviceName = Normalizer.normalize(deviceName, Normalizer.Form.NFKC);
            Matcher match = pattern.matcher(deviceName);
            return match.matches();
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * 判断设备名称设备类型是否合法
     * 
     * @param deviceName 设备名称
     * @param rule 校验正则
     * @return 是否合法
     */
    public boolean checkRackAndSubrackNameValid(String deviceName, String rule) {
        
        if (null == deviceName || "".equals(deviceName)) {
            return false;
        }
        
        if (deviceName.length() > MAX || deviceName.length() < MIN) {
            return false;
        }
        
        // Unlike checkDeviceNameValid, no NFKC normalization happens here, so the rule itself must
        // allow any full-width characters.
        try {
            Pattern pattern = Pattern.compile(rule);
            Matcher match = pattern.matcher(deviceName);
            return match.matches();
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * 判断机架盘位号名称是否合法
     * 
     * @param tmpRackNum 设备名称
     * @param rule 校验正则
     * @return 是否合法
     */
    public boolean isRackNumValid(String tmpRackNum, String rule) {
        
        // Same checks as the rack name method: 1 to 256 characters, no normalization, and a bad
        // pattern returns false.
        if (tmpRackNum == null || EMPTY.equals(tmpRackNum)) {
            return false;
        }
        
        if (tmpRackNum.length() > MAX || tmpRackNum.length() < MIN) {
            return false;
        }
        
        try {
            Pattern pattern = Pattern.compile(rule);
            Matcher match = pattern.matcher(tmpRackNum);
            return match.matches();
        } catch (Exception e) {
            return false;
        }
    }
    
}
