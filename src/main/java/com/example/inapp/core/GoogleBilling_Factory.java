package com.example.inapp.core;

import android.content.Context;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * GoogleBilling 생성용 Factory
 * Dagger가 자동 생성한 클래스
 * 
 * Factory의 역할:
 * 1. GoogleBilling 객체 생성
 * 2. 의존성 주입
 */
public final class GoogleBilling_Factory implements Factory<GoogleBilling> {
  /**
   * 의존성 Provider들
   * Dagger가 이들을 주입해줌
   */
  private final Provider<Context> contextProvider;  // Context
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsProvider;  // Firebase Analytics Service

  /**
   * 생성자
   * Dagger가 자동으로 Provider들을 주입
   */
  public GoogleBilling_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsProvider) {
    // Provider들을 필드에 저장
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * GoogleBilling 객체를 생성하고 반환
   * Dagger가 Provider의 get()을 호출하여 의존성을 주입
   */
  @Override
  public GoogleBilling get() {
    // Each call builds a new GoogleBilling. The providers are only queried here, so nothing is
    // resolved when the factory is created. Arguments must stay in the constructor's order,
    // Context first, then the analytics service.
    return newInstance(
        // Provider.get()으로 실제 의존성 객체를 받아서 전달
        // - contextProvider.get(): Context
        // - firebaseAnalyticsProvider.get(): Firebase Analytics Service
        // 왜? GoogleBilling 생성자가 이 두 개를 필요로 함
        contextProvider.get(), 
        firebaseAnalyticsProvider.get());
  }

  /**
   * Factory 인스턴스 생성 메서드
   * 
   * @param contextProvider Context 제공자
   * @param firebaseAnalyticsProvider Firebase Analytics Service 제공자
   * @return GoogleBilling Factory 인스턴스
   */
  public static GoogleBilling_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsProvider) {
    // Providers are stored without null checks. A null provider is only noticed as a
    // NullPointerException when get() runs, not here.
    return new GoogleBilling_Factory(contextProvider, firebaseAnalyticsProvider);
  }

  /**
   * GoogleBilling 인스턴스 직접 생성 메서드
   * 
   * @param context Context
   * @param firebaseAnalyticsService Firebase Analytics Service
   * @return GoogleBilling 인스턴스
   */
  public static GoogleBilling newInstance(Context context,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    // GoogleBilling 생성자를 직접 호출
    // 실제 객체 생성은 여기서 일어남
    return new GoogleBilling(context, firebaseAnalyticsService);
  }
}
