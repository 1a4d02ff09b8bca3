package com.torvelio.base.baserx;

import java.io.Serializable;

/**
 * Superclass of reply beans: ERROR_Param_Format carries the server's message about the operation
 * inside the payload (for example "删除成功").
 */
public class ErrorMessag implements Serializable {

    private String ERROR_Param_Format;

    public String getERROR_Param_Format() {
        return ERROR_Param_Format;
    }

    public void setERROR_Param_Format(String ERROR_Param_Format) {
        this.ERROR_Param_Format = ERROR_Param_Format;
    }
}
