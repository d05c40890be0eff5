/*
 * Serializable holder for a single new password, set by constructor or setter; the no-argument
 * constructor leaves it null.
 */
package com.huawei.goku.framework.common.machineaccount.model;

import java.io.Serializable;

public class MachineAccountChange implements Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized forms readable while the fields stay the same.
     */
    private static final long serialVersionUID = -7191508617721206762L;
    
    private String newPassWord;
    
    public MachineAccountChange()
    {
    }
    
    public MachineAccountChange(String newPassWord)
    {
        this.newPassWord = newPassWord;
    }
    
    public String getNewPassWord()
    {
        return newPassWord;
    }
    
    public void setNewPassWord(String newPassWord)
    {
        this.newPassWord = newPassWord;
    }
    
}
